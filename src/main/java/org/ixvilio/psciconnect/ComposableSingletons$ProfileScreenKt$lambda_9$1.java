package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda9: the Phone field's label.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_9$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getPhoneLabel();
}
