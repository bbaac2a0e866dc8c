package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the PSCI screen's shared composable lambdas. It is abstract so it is never instantiated,
 * and each field is built once when the class loads.
 */
public abstract class PsciScreenComposables {
    /**
     * The int is the lambda's composition key, and false means the instance is not tracked. Keep
     * each key unchanged and distinct so composition matches the same groups.
     */
    public static final ComposableLambda psciScreenLambda1 = ComposableLambdaKt.composableLambdaInstance(-38554699, false, ComposableSingletons$PSCIScreenKt$lambda_1$1.b);
    public static final ComposableLambda psciScreenLambda2 = ComposableLambdaKt.composableLambdaInstance(-1676840551, false, ComposableSingletons$PSCIScreenKt$lambda_2$1.b);
    public static final ComposableLambda psciScreenLambda3 = ComposableLambdaKt.composableLambdaInstance(-732744053, false, ComposableSingletons$PSCIScreenKt$lambda_3$1.b);
    public static final ComposableLambda psciScreenLambda4 = ComposableLambdaKt.composableLambdaInstance(-1898408179, false, ComposableSingletons$PSCIScreenKt$lambda_4$1.b);
    public static final ComposableLambda psciScreenLambda5 = ComposableLambdaKt.composableLambdaInstance(1474892659, false, ComposableSingletons$PSCIScreenKt$lambda_5$1.b);
    public static final ComposableLambda psciScreenLambda6 = ComposableLambdaKt.composableLambdaInstance(-1061558030, false, ComposableSingletons$PSCIScreenKt$lambda_6$1.b);
    public static final ComposableLambda psciScreenLambda7 = ComposableLambdaKt.composableLambdaInstance(-969753425, false, ComposableSingletons$PSCIScreenKt$lambda_7$1.b);
    public static final ComposableLambda psciScreenLambda8 = ComposableLambdaKt.composableLambdaInstance(-1845739472, false, ComposableSingletons$PSCIScreenKt$lambda_8$1.b);
    public static final ComposableLambda psciScreenLambda9 = ComposableLambdaKt.composableLambdaInstance(1364037304, false, ComposableSingletons$PSCIScreenKt$lambda_9$1.b);

}
