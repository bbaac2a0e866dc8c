package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda15: the delete dialog's Cancel text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_15$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getCancelText();
}
