package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda4: the Sign Out button's text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_4$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getSignOutText();
}
