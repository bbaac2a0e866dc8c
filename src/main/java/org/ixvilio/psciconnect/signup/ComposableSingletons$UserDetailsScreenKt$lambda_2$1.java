package org.ixvilio.psciconnect.signup;

/**
 * Body of UserDetailsScreenComposables.userDetailsLambda2: the year of study label.
 */
final class ComposableSingletons$UserDetailsScreenKt$lambda_2$1 {
    static final Object b = UserDetailsScreenSingletons.INSTANCE.getYearOfStudyLabel();
}
