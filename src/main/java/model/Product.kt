package model

/** A part of an item's product detail (delivery information and the like). */
interface Product
