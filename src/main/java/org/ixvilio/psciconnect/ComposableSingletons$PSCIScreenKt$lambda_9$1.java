package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda9: the space that ends the member detail list.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_9$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getDetailListEnd();
}
