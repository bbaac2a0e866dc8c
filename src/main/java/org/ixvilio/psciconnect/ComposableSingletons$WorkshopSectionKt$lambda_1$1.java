package org.ixvilio.psciconnect;

/**
 * Body of WorkshopSectionComposables.workshopSectionLambda1: the workshop section's heading.
 */
final class ComposableSingletons$WorkshopSectionKt$lambda_1$1 {
    static final Object b = WorkshopSectionSingletons.INSTANCE.getTitle();
}
