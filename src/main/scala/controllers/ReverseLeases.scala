package controllers

// Reverse router
class ReverseLeases
