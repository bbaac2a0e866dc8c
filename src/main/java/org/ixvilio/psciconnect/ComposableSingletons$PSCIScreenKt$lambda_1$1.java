package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda1: the About tab's title.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_1$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getAboutTitleItem();
}
