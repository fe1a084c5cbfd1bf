package category

/** The CPP category list as the category repository names it: the list the category API returns. */
typealias CategoryData = app.category.model.CPPCategoryList
