/*
 * Callback with no arguments or result.
 */
package ext.kit.base.callback;

/**
 * Work that DelayUtils runs later on the main thread.
 */
public interface DelayedTask {
    /**
     * DelayUtils calls this on the main thread.
     */
    void run();
}
