package controllers

// Reverse router
class ReverseStatisticsController
