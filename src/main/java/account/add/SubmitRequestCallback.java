/*
 * Turns the network callback for a record submission into one boolean for the caller: true on
 * onSuccess whatever the body says, false on onError, while onStart does nothing.
 */
package account.add;

import app.network.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitRequestCallback implements Callback<String> {
    public final Function1<? super Boolean, Unit> submitSuccess;

    @Override
    public void onStart(@NotNull String tag) {
    }

    @Override
    public void onSuccess(@Nullable String result, @NotNull String tag) {
        submitSuccess.invoke(true);
    }

    @Override
    public void onError(@NotNull Throwable t, @NotNull String tag) {
        submitSuccess.invoke(false);
    }

    public SubmitRequestCallback(@NotNull Function1<? super Boolean, Unit> submitSuccess) {
        this.submitSuccess = submitSuccess;
    }

}
