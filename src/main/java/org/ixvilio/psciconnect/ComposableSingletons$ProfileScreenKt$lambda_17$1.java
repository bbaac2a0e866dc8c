package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda17: the error dialog's Dismiss text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_17$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getDismissText();
}
