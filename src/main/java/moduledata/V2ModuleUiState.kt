package moduledata

/** A home v2 module's UI data, which V2ModuleComposables hands to the merged compose dispatcher (kind 18) as its title area's model. */
typealias V2ModuleUiState = app.home.V2HomeModuleUiData
