package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda6: the error section's dismiss icon.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_6$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getDismissIcon();
}
