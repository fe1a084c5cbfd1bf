package com.ebay.kr.ralmelix.api

/**
 * What a failed call's resultAction asks the screen to do: nothing special (Default), show its
 * message, go to its redirect URL, or go back.
 */
enum class ApiResultType {
    Default,
    MESSAGE,
    REDIRECT,
    BACK,
}
