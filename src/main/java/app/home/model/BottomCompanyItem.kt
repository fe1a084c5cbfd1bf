package app.home.model

/**
 * A partner company entry of the home's bottom company row under the name SectionViewHolder gives
 * it: [BottomCompany] (SyroTroModel.getItems builds the HOME_BOTTOM_COMPANY rows as these, and
 * ItemTypeViewHolderFactory matches them with kind 6).
 */
typealias BottomCompanyItem = BottomCompany
