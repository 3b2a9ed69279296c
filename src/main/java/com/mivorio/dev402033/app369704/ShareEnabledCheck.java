/*
 * Reports whether sharing is enabled by asking the share provider's action callback, and returns
 * false when no callback is set. The byte argument of the package-private constructor is ignored.
 */
package com.mivorio.dev402033.app369704;

final class ShareEnabledCheck implements ShareEnabledProvider {
    final ShareActionProvider provider;

    private ShareEnabledCheck(ShareActionProvider shareProvider) {
        provider = shareProvider;
    }

    ShareEnabledCheck(ShareActionProvider shareProvider, byte unused) {
        this(shareProvider);
    }

    @Override
    public final boolean isEnabled() {
        boolean result = false;
        if (provider.actionCallback != null) {
            result = provider.actionCallback.onActionCheck();
        }
        return result;
    }
}
