package controllers

// Reverse router
class ReverseClientActivation
