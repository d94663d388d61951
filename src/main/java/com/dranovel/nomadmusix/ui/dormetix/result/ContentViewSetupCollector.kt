/*
 * Shows exactly one of the scroll content, the loader or the error notice for each ResultState on
 * the view model's status flow. The StateFlow hands over its current value first, so the screen
 * matches the state as soon as collection starts. Collecting it never completes, so this call
 * suspends until its coroutine is cancelled.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow

object ContentViewSetupCollector {
  internal suspend fun DormeTixResultActivity.collectViewState() {
    viewModel.status
      .asStateFlow()
      .collect(
        object : FlowCollector<ResultState> {
          override suspend fun emit(value: ResultState) {
            kc.a_2.a.h("workState: $value")
            when (value) {
              is ResultState.Loading -> {
                binding.nestedScrollView.isVisible = false
                binding.loaderView.isVisible = true
                binding.errorNotice.isVisible = false
              }
              is ResultState.Content -> {
                binding.nestedScrollView.isVisible = true
                binding.loaderView.isVisible = false
                binding.errorNotice.isVisible = false
              }
              is ResultState.Error -> {
                binding.nestedScrollView.isVisible = false
                binding.loaderView.isVisible = false
                binding.errorNotice.isVisible = true
                // Only the Error state carries text, a string resource id that is set on every
                // error emission.
                binding.errorNotice.setText(value.messageResId)
              }
            }
          }
        })
  }
}
