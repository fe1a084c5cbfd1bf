package model

/**
 * One value a LiveData hands on, held as its [content] (RalmelixMainViewModel.headerAreaContentLiveData
 * carries the header area's content this way).
 */
class ContentWrapper<out T>(@JvmField val content: T)
