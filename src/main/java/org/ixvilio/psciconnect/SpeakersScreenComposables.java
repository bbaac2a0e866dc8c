package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the speakers screen's composable lambdas as static singletons, created once at class load.
 */
public abstract class SpeakersScreenComposables {
    public static final ComposableLambda speakersScreenLambda1 = ComposableLambdaKt.composableLambdaInstance(-22843017, false, ComposableSingletons$SpeakersScreenKt$lambda_1$1.b);
    public static final ComposableLambda speakersScreenLambda2 = ComposableLambdaKt.composableLambdaInstance(532085176, false, ComposableSingletons$SpeakersScreenKt$lambda_2$1.b);
    public static final ComposableLambda speakersScreenLambda3 = ComposableLambdaKt.composableLambdaInstance(-2135489534, false, ComposableSingletons$SpeakersScreenKt$lambda_3$1.b);

}
