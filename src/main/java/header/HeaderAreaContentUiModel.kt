package header

/**
 * The main screen's header area content, as RalmelixMainViewModel.headerAreaContentLiveData carries
 * it (LazyFactoryDispatcher kind 1 reads the current one).
 */
class HeaderAreaContentUiModel
