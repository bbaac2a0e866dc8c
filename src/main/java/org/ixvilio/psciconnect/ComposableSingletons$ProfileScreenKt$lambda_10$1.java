package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda10: the Company field's label.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_10$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getCompanyLabel();
}
