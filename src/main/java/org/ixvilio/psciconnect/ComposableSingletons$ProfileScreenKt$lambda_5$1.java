package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda5: the Delete Account button's text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_5$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getDeleteAccountText();
}
