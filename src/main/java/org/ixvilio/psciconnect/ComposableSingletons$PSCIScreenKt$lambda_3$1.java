package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda3: the Strategy tab's title.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_3$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getStrategyHeader();
}
