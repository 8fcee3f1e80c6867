clv b4a.example3.customlistview 0 0 320 460
