/*
 * Passes the end of the consent flow to observers sharing this view model: finishFlow pushes a
 * FinishedFlow event that getEventStream subscribers receive.
 */
package com.velrotor.reader.ui.tracking.consent

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class Consent3SharedViewModel @Inject constructor(val appResources: AppResources) : ViewModel() {

    /**
     * No replay: a subscriber that joins after finishFlow misses that event.
     */
    private val events = PublishSubject.create<ViewModelEvents>()

    fun getEventStream(): Observable<ViewModelEvents> = events

    fun finishFlow(allowTracking: Boolean) = events.onNext(ViewModelEvents.FinishedFlow(allowTracking))

    sealed class ViewModelEvents {
        data class FinishedFlow(val allowTracking: Boolean) : ViewModelEvents()
    }
}
