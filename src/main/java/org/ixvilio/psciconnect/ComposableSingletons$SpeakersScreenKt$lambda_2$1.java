package org.ixvilio.psciconnect;

/**
 * Body of SpeakersScreenComposables.speakersScreenLambda2: the back arrow inside SpeakersScreenNavIcon.
 */
final class ComposableSingletons$SpeakersScreenKt$lambda_2$1 {
    static final Object b = SpeakersScreenSingletons.INSTANCE.getBackIcon();
}
