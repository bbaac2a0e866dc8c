package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda1: the College Name label.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_1$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getCollegeNameLabel();
}
