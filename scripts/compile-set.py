#!/usr/bin/env python3
"""Finds the largest set of the app's sources that compiles together, and writes the rest into pom.xml's
compiler excludes (between the markers). Run `mvn generate-sources` once first (R.java, AAR classes).
Usage: scripts/compile-set.py [--dry-run]   (prints the counts; --dry-run leaves pom.xml alone)"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
START, END = '<!-- compile-set: start -->', '<!-- compile-set: end -->'

def classpath():
    out = os.path.join(tempfile.mkdtemp(), 'cp.txt')
    subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=provided',
                    '-Dmdep.outputFile=' + out], cwd=root, check=True, stdout=subprocess.DEVNULL)
    compile_cp = open(out).read().strip()
    subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + out], cwd=root, check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in (compile_cp + ':' + open(out).read().strip()).split(':') if j.endswith('.jar')]
    return ':'.join(dict.fromkeys(jars)) + ':' + os.path.join(root, 'target/classes')

def sources():
    files = []
    for d in ('src/main/java', 'target/generated-sources/r', 'stubs/sdk'):
        for dp, _, fs in os.walk(os.path.join(root, d)):
            files += [os.path.join(dp, f) for f in fs if f.endswith('.java')]
    return [f for f in files if not re.search(r'/torlatro/yongche/R\$\w+\.java$', f)]

def main():
    cp, files, excluded = classpath(), sources(), set()
    work = tempfile.mkdtemp()
    while True:
        cur = [f for f in files if f not in excluded]
        open(os.path.join(work, 'files'), 'w').write('\n'.join(cur))
        out = tempfile.mkdtemp(dir=work)
        r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '100000',
                            '-implicit:none', '-proc:none', '-cp', cp, '-d', out, '@' + os.path.join(work, 'files')],
                           capture_output=True, text=True)
        bad = set(re.findall(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
        if r.returncode == 0:
            break
        if not bad or bad & {f for f in files if '/generated-sources/' in f}:
            sys.exit(r.stderr[-5000:])
        excluded |= bad
    roots = [os.path.join(root, d) + '/' for d in ('src/main/java', 'stubs/sdk')]
    relative = lambda f: next(f[len(r):] for r in roots if f.startswith(r))
    rel = sorted(relative(f) for f in excluded)
    # a folder none of whose files compile is excluded whole
    by_dir = {}
    for f in files:
        if '/generated-sources/' not in f:
            by_dir.setdefault(os.path.dirname(relative(f)), []).append(f in excluded)
    whole = {d for d, flags in by_dir.items() if all(flags)}
    lines = sorted({d + '/*.java' for d in whole} | {f for f in rel if os.path.dirname(f) not in whole})
    print(f'{len(files) - len(excluded)} files compile, {len(excluded)} excluded ({len(lines)} exclude lines)')
    if '--dry-run' in sys.argv:
        print('\n'.join(rel)); return
    pom = open(os.path.join(root, 'pom.xml')).read()
    a, b = pom.index(START) + len(START), pom.index(END)
    indent = '\n            '
    body = ''.join(f'{indent}<exclude>{l}</exclude>' for l in lines)
    open(os.path.join(root, 'pom.xml'), 'w').write(pom[:a] + body + indent + pom[b:])

if __name__ == "__main__":
    main()
