#!/usr/bin/env python3
"""Puts back into each generated R.java the framework attributes that tools/fit_res.py took out of the
libraries' styleables (framework-res lacks them, the platform Robolectric runs has them), so that the
libraries' compiled code finds R.styleable.X_android_attr with the indexes of the full array."""
import os, re, sys

gen, dropped = sys.argv[1], sys.argv[2]
add = {}
for line in open(dropped):
    s, a, i = line.split()
    add.setdefault(s, []).append((a, int(i)))
for d, _, fs in os.walk(gen):
    for f in fs:
        p = os.path.join(d, f)
        text = open(p).read()
        for s, attrs in add.items():
            m = re.search(rf'public static final int\[\] {s} = \{{([^}}]*)\}};', text)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            old_names = {int(n): a for a, n in re.findall(rf'public static final int {s}_(\w+) = (\d+);', text)}
            entries = [(ids[k], old_names.get(k)) for k in range(len(ids))] + [(i, 'android_' + a) for a, i in attrs]
            entries.sort()
            text = text.replace(m.group(0), 'public static final int[] %s = {\n            %s\n        };' % (
                s, ', '.join('0x%08x' % i for i, _ in entries)))
            text = re.sub(rf'\s*public static final int {s}_\w+ = \d+;', '', text)
            consts = ''.join('\n        public static final int %s_%s = %d;' % (s, n, k) for k, (_, n) in enumerate(entries) if n)
            text = text.replace('public static final int[] %s = {' % s, consts.lstrip('\n').lstrip() and
                                consts[9:] + '\n        public static final int[] %s = {' % s, 1)
        open(p, 'w').write(text)
