package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda1: the top bar title.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_1$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getTitle();
}
