package app.genre.ui

/**
 * The genre screen's reducer that ends the hold on its track rows (GenreControllerBuilder
 * dispatches it while showConsent is on, so the rows are built on the next pass).
 */
class ConsentManager : (GenreViewState) -> GenreViewState {
    override fun invoke(state: GenreViewState): GenreViewState = state.copy(showConsent = false)
}
