package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda3: the Full Name label.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_3$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getFullNameLabel();
}
