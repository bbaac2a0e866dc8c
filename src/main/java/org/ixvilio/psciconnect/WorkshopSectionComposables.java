/*
 * One static ComposableLambda field that wraps the title lambda from WorkshopSectionSingletons
 * under a fixed key, with tracking off.
 */
package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkshopSectionComposables {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(1212576487, false, WorkshopSectionSingletons.INSTANCE.getTitle());

}
