package org.ixvilio.psciconnect;

/**
 * Body of SpeakersScreenComposables.speakersScreenLambda1: the top bar title.
 */
final class ComposableSingletons$SpeakersScreenKt$lambda_1$1 {
    static final Object b = SpeakersScreenSingletons.INSTANCE.getTitle();
}
