package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda8: the Email field's label.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_8$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getEmailLabel();
}
