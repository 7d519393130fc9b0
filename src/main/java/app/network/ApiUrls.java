/*
 * Builds every endpoint URL by joining the shared baseUrl with a path segment. Each endpoint also
 * has a tag string, fixed and independent of baseUrl, that callers use to label and cancel
 * requests. Each getter reads baseUrl on every call, so changing it redirects every URL fetched
 * afterwards.
 */
package app.network;

/**
 * Addresses of the API server and the request tags used to cancel them. Every address hangs on
 * baseUrl, the one setting: the system property "api.baseUrl", else the server on this machine.
 * The article address takes the article id appended.
 */
public final class ApiUrls {
    /**
     * The class has no instance state, so this one instance serves every caller of the instance
     * getters.
     */
    public static final ApiUrls INSTANCE = new ApiUrls();

    /**
     * Public and non-final: tests point it at a failing server and then restore it. Segments are
     * appended without a separator, so the value must end in "/". For example, "X/api/" gives
     * "X/api/login".
     */
    public static String baseUrl = System.getProperty("api.baseUrl", "http://127.0.0.1:18080/api/");

    public final String getLoginUrl() {
        return baseUrl + "login";
    }

    /**
     * Each tag equals its endpoint's path segment, so requests can be grouped and cancelled by
     * name.
     */
    public final String getLoginTag() {
        return "login";
    }

    public final String getUserInfoUrl() {
        return baseUrl + "userInfo";
    }

    public final String getUserInfoTag() {
        return "userInfo";
    }

    public final String getBindParentUrl() {
        return baseUrl + "bindParent";
    }

    public final String getBindParentTag() {
        return "bindParent";
    }

    public final String getAccountTypesUrl() {
        return baseUrl + "accountTypes";
    }

    public final String getAccountTypesTag() {
        return "accountTypes";
    }

    public final String getSubmitAccountUrl() {
        return baseUrl + "submitAccount";
    }

    public final String getSubmitAccountTag() {
        return "submitAccount";
    }

    public final String getLedgerUrl() {
        return baseUrl + "ledger";
    }

    public final String getLedgerTag() {
        return "ledger";
    }

    public final String getMoneyHeroUrl() {
        return baseUrl + "moneyHero";
    }

    public final String getMoneyHeroTag() {
        return "moneyHero";
    }

    public final String getAllHeroUrl() {
        return baseUrl + "allHero";
    }

    public final String getAllHeroTag() {
        return "allHero";
    }

    public final String getHeroInfoUrl() {
        return baseUrl + "heroInfo";
    }

    public final String getHeroInfoTag() {
        return "heroInfo";
    }

    public final String getUnlockUrl() {
        return baseUrl + "unlock";
    }

    public final String getUnlockTag() {
        return "unlock";
    }

    public final String getWarHeroUrl() {
        return baseUrl + "warHero";
    }

    public final String getWarHeroTag() {
        return "warHero";
    }

    public final String getStarWarUrl() {
        return baseUrl + "starWar";
    }

    public final String getStarWarTag() {
        return "starWar";
    }

    public final String getThreeWarUrl() {
        return baseUrl + "threeWar";
    }

    public final String getThreeWarTag() {
        return "threeWar";
    }

    public final String getAdReportUrl() {
        return baseUrl + "adReport";
    }

    public final String getAdReportTag() {
        return "adReport";
    }

    /**
     * The trailing slash lets a caller append the id directly, e.g. id 7 gives "…/article/7". The
     * tag "article" has no slash.
     */
    public final String getArticleUrl() {
        return baseUrl + "article/";
    }

    public final String getArticleTag() {
        return "article";
    }

    public final String getDrawPercentUrl() {
        return baseUrl + "drawPercent";
    }

    public final String getDrawPercentTag() {
        return "drawPercent";
    }

    public final String getDrawApplyUrl() {
        return baseUrl + "drawApply";
    }

    public final String getDrawApplyTag() {
        return "drawApply";
    }

    public final String getProfitRecordUrl() {
        return baseUrl + "profitRecord";
    }

    public final String getProfitRecordTag() {
        return "profitRecord";
    }

    public final String getWithdrawRecordUrl() {
        return baseUrl + "withdrawRecord";
    }

    public final String getWithdrawRecordTag() {
        return "withdrawRecord";
    }
}
