/*
 * The view model behind the terms screen. Construction builds the orbit container that holds
 * TelriVelState; its creation block is a LoadTelriVelCoroutine. Click and refresh callbacks hand
 * off to TelriVelIntents. The three send methods forward to the matching BaseViewModel error
 * handlers.
 */
package app.telrivel;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import data.TermsDataSource;



import lists.EmptyLists;

import obrario.WithdrawalApi;

import ru.zalsavel.core.presentation.model.LoadingState;

import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class TelriVelViewModel extends BaseViewModel implements ArgsProvider {
  public final TermsDataSource dataSource;

  public final WithdrawalApi navigator;

  public final DelegatingFlow stateFlow;

  public TelriVelViewModel(TermsDataSource dataSource, WithdrawalApi navigator) {
    this.dataSource = dataSource;
    this.navigator = navigator;
    // The container starts with an empty item list and LoadingState.EMPTY. The coroutine passed
    // here is its creation block.
    this.stateFlow = ViewModelExtensionsKt.container(this, new TelriVelState(EmptyLists.INSTANCE, LoadingState.EMPTY), new LoadTelriVelCoroutine(this, null));
  }

  @Override
  public DelegatingFlow getBridge() {
    // This is the same container created in the constructor, never rebuilt.
    return this.stateFlow;
  }

  /** A tapped document opens in the browser (a blank address opens nothing). */
  public final void onTermClick(TermsModel term) {
    TelriVelIntents.openTerm(this, term);
  }

  /** The pull to refresh: the documents are loaded again behind the refresh spinner. */
  public final void onRefreshCall() {
    TelriVelIntents.loadTerms(this, LoadingState.REFRESHING);
  }

  public final void sendUnknownError() {
    unknownError();
  }

  public final void sendTooManyRequestsToast() {
    limitExpired();
  }

  public final void sendSessionFailure() {
    authExpired();
  }
}
