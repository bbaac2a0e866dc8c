package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda3: the profile picture.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_3$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getProfilePicture();
}
