package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda7: the Name field's label.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_7$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getNameLabel();
}
