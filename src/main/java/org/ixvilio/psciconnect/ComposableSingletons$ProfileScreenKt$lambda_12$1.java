package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda12: the edit dialog's Cancel text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_12$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getCancelText();
}
