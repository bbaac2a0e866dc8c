package org.ixvilio.psciconnect;

/**
 * Body of SpeakersScreenComposables.speakersScreenLambda3: the refresh icon of the top bar action.
 */
final class ComposableSingletons$SpeakersScreenKt$lambda_3$1 {
    static final Object b = SpeakersScreenSingletons.INSTANCE.getRefreshIcon();
}
