package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda2: the top bar's edit icon.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_2$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getEditIcon();
}
