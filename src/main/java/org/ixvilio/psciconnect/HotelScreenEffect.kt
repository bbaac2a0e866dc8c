/*
 * Loads hotel content on the given coroutine scope and publishes the loading flag, the content and
 * any error through three Compose states.
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loading is set true and any old error is cleared before the fetch. Any Exception stores its
 * message as error text and is logged, and loading returns to false in finally either way.
 */
fun HotelScreenEffect(scope: CoroutineScope, loader: BuilderService, loadingState: MutableState<Boolean>, contentState: MutableState<BuilderHotelContent?>, errorState: MutableState<String?>) { scope.launch { try { loadingState.value = true; errorState.value = null; contentState.value = loader.fetchHotelContent(); contentState.value?.data?.hotel?.name; contentState.value?.data?.placesToVisit?.size; contentState.value?.data?.hotel?.photos?.size; contentState.value?.data?.hotel?.photos?.forEach { photo -> photo.item.title; photo.item.imageUrl } } catch (e: Exception) { errorState.value = "Failed to load hotel information: ${e.message}"; Log.e("HotelScreen", "Error loading hotel content", e) } finally { loadingState.value = false; loadingState.value; errorState.value } } }
