package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda2: the About tab's pillars title.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_2$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getPillarsTitleItem();
}
