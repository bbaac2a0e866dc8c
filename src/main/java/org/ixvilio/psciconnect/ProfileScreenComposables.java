package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the profile screen's shared composable lambdas as static singletons. The class is abstract
 * and has no instances, so every caller reuses one lambda object per field instead of allocating a
 * new one on each recomposition.
 */
public abstract class ProfileScreenComposables {
    /**
     * Each key must stay unique within this set and stable across builds, because composition uses
     * it to identify the group. All entries pass false, so none is tracked.
     */
    public static final ComposableLambda profileScreenLambda1 = ComposableLambdaKt.composableLambdaInstance(-1752867826, false, ComposableSingletons$ProfileScreenKt$lambda_1$1.b);
    public static final ComposableLambda profileScreenLambda2 = ComposableLambdaKt.composableLambdaInstance(-1498927952, false, ComposableSingletons$ProfileScreenKt$lambda_2$1.b);
    public static final ComposableLambda profileScreenLambda3 = ComposableLambdaKt.composableLambdaInstance(182231174, false, ComposableSingletons$ProfileScreenKt$lambda_3$1.b);
    public static final ComposableLambda profileScreenLambda4 = ComposableLambdaKt.composableLambdaInstance(669116790, false, ComposableSingletons$ProfileScreenKt$lambda_4$1.b);
    public static final ComposableLambda profileScreenLambda5 = ComposableLambdaKt.composableLambdaInstance(-1273061675, false, ComposableSingletons$ProfileScreenKt$lambda_5$1.b);
    public static final ComposableLambda profileScreenLambda6 = ComposableLambdaKt.composableLambdaInstance(162463173, false, ComposableSingletons$ProfileScreenKt$lambda_6$1.b);
    public static final ComposableLambda profileScreenLambda7 = ComposableLambdaKt.composableLambdaInstance(878033097, false, ComposableSingletons$ProfileScreenKt$lambda_7$1.b);
    public static final ComposableLambda profileScreenLambda8 = ComposableLambdaKt.composableLambdaInstance(-1001722614, false, ComposableSingletons$ProfileScreenKt$lambda_8$1.b);
    public static final ComposableLambda profileScreenLambda9 = ComposableLambdaKt.composableLambdaInstance(-539078530, false, ComposableSingletons$ProfileScreenKt$lambda_9$1.b);
    public static final ComposableLambda profileScreenLambda10 = ComposableLambdaKt.composableLambdaInstance(-888142361, false, ComposableSingletons$ProfileScreenKt$lambda_10$1.b);
    public static final ComposableLambda profileScreenLambda11 = ComposableLambdaKt.composableLambdaInstance(-316913018, false, ComposableSingletons$ProfileScreenKt$lambda_11$1.b);
    public static final ComposableLambda profileScreenLambda12 = ComposableLambdaKt.composableLambdaInstance(254316325, false, ComposableSingletons$ProfileScreenKt$lambda_12$1.b);
    public static final ComposableLambda profileScreenLambda13 = ComposableLambdaKt.composableLambdaInstance(825545668, false, ComposableSingletons$ProfileScreenKt$lambda_13$1.b);
    public static final ComposableLambda profileScreenLambda14 = ComposableLambdaKt.composableLambdaInstance(2093596971, false, ComposableSingletons$ProfileScreenKt$lambda_14$1.b);
    public static final ComposableLambda profileScreenLambda15 = ComposableLambdaKt.composableLambdaInstance(98442532, false, ComposableSingletons$ProfileScreenKt$lambda_15$1.b);
    public static final ComposableLambda profileScreenLambda16 = ComposableLambdaKt.composableLambdaInstance(-101361608, false, ComposableSingletons$ProfileScreenKt$lambda_16$1.b);
    public static final ComposableLambda profileScreenLambda17 = ComposableLambdaKt.composableLambdaInstance(975191801, false, ComposableSingletons$ProfileScreenKt$lambda_17$1.b);

}
