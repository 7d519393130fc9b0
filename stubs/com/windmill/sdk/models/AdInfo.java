// Stand-in for the WindMill ad SDK's AdInfo (com.windmill.sdk.models.AdInfo): the placement of an ad
// shown and its eCPM.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final String eCPM;

    public AdInfo(String placementId, String eCPM) {
        this.placementId = placementId;
        this.eCPM = eCPM;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return eCPM;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId='" + placementId + "', eCPM='" + eCPM + "'}";
    }
}
