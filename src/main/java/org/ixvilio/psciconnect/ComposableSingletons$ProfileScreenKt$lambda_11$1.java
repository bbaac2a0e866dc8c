package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda11: the Designation field's label.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_11$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getDesignationLabel();
}
