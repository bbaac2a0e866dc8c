package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda16: the error dialog's Retry text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_16$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getRetryText();
}
