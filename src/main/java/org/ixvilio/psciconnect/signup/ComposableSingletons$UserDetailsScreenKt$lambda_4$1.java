package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda4: the Branch label.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_4$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getBranchLabel();
}
