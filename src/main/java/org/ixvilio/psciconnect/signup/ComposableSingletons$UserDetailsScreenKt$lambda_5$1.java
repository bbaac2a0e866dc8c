package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda5: the error section's warning icon.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_5$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getWarningIcon();
}
