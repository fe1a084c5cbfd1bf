/*
 * Tag that tells apart beans of one type; matching compares only its value.
 */
package co.ab180.airbridge.core.common.di

data class Qualifier(val value: String)
