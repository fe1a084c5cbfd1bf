package app.alarm.settings

import Tf.b_2

/**
 * All fields are nullable and default to null, so Company() with no arguments is valid.
 */
data class Company(
    @b_2("cnslTel")  val cnslTel: String? = null,
    @b_2("cnslTime")  val cnslTime: String? = null,
    @b_2("custNo")  val custNo: String? = null,
    @b_2("id")  val id: String? = null,
    @b_2("isActive")  val isActive: Boolean? = null,
    @b_2("landingUrl")  val landingUrl: String? = null,
    @b_2("logo1")  val logo1: String? = null,
    @b_2("logo2")  val logo2: String? = null,
    @b_2("name")  val name: String? = null
)
