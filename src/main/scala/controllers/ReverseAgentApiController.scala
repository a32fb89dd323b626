package controllers

// Reverse router
class ReverseAgentApiController
