package cppcategory

/** The CPP category list as the category view model names it: the list the category API returns. */
typealias CategoryData = app.category.model.CPPCategoryList
